#!/usr/bin/env python3
"""Recomputes app/excluded-sources.txt: compiles src/main/java and stubs/ with kotlinc and javac outside
Maven, drops every file that fails, and repeats until the rest compiles (run from anywhere).
usage: python3 tools/fixpoint.py --start none [--work DIR]   (needs `mvn install` of android-libs first)
Writes DIR/excluded.txt (each left-out file with its first error) and DIR/errors.log; the paths of
DIR/excluded.txt, sorted, are the new app/excluded-sources.txt."""
import os, re, subprocess, sys, shutil, collections, argparse
ROOT = os.environ.get('FIXROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = ROOT + '/src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
KC = ':'.join(M2 + p for p in [
 '/org/jetbrains/kotlin/kotlin-compiler/2.1.21/kotlin-compiler-2.1.21.jar',
 '/org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
 '/org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
 '/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
 '/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
 '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar', '/org/jetbrains/annotations/13.0/annotations-13.0.jar'])
ap = argparse.ArgumentParser()
ap.add_argument('--start', default=ROOT + '/app/excluded-sources.txt')
ap.add_argument('--out', default=None)
ap.add_argument('--once', action='store_true')
ap.add_argument('--src', default=SRC)
ap.add_argument('--work', default='/tmp/fixpoint/w')
a = ap.parse_args()
W = a.work
os.makedirs(W, exist_ok=True)
if a.out is None: a.out = W + '/excluded.txt'
cpf = W + '.cp.txt'
if not os.path.exists(cpf) or os.path.getmtime(cpf) < os.path.getmtime(ROOT + '/app/pom.xml'):
    subprocess.run(['mvn', '-q', '-f', ROOT + '/app/pom.xml', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf], check=True)
CP = open(cpf).read().strip()
STUBS = ROOT + '/stubs'
def stubwalk():
    return [(d, x, fs) for d, x, fs in os.walk(STUBS) if not (d + '/').startswith(STUBS + '/server/')]
RDIR = ROOT + '/app/target/generated-sources/r'

def read_ex(p):
    s = []
    for l in open(p):
        l = l.split('#')[0].strip()
        if l: s.append(l)
    return s
allfiles = []
for d, _, fs in os.walk(a.src):
    for f in fs:
        if f.endswith('.java') or f.endswith('.kt'):
            allfiles.append(os.path.relpath(os.path.join(d, f), a.src))
excluded = collections.OrderedDict((x, 'start') for x in read_ex(a.start)) if a.start != 'none' else collections.OrderedDict()
def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr
def select():
    sel = W + '/sel'
    for d in ('sel', 'kout', 'jout'): shutil.rmtree(W + '/' + d, ignore_errors=True)
    os.makedirs(sel)
    if os.path.isdir(STUBS):
        for d, _, fs in stubwalk():
            for f in fs:
                if f.endswith('.java') or f.endswith('.kt'):
                    r = 'stubs!' + os.path.relpath(os.path.join(d, f), STUBS)
                    if r in excluded: continue
                    t = os.path.join(sel, os.path.relpath(os.path.join(d, f), STUBS)); os.makedirs(os.path.dirname(t), exist_ok=True)
                    shutil.copy(os.path.join(d, f), t)
    for f in allfiles:
        if f in excluded: continue
        t = os.path.join(sel, f); os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy(os.path.join(a.src, f), t)
    return sel
rx_k = re.compile(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+):? (?:error: )?(.*)$')
rx_j = re.compile(r'^(\S+?\.java):(\d+): error: (.*)$')
log = open(W + '/errors.log', 'w')
rnd = 0
while True:
    rnd += 1
    sel = select()
    kts = [f for f in allfiles if f.endswith('.kt') and f not in excluded]
    bad = collections.OrderedDict()
    kout = W + '/kout'; os.makedirs(kout)
    if kts:
        rc, out = run(['java', '-Xmx3g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                       '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-nowarn',
                       '-cp', CP, '-d', kout, sel, RDIR])
        if rc != 0:
            for l in out.splitlines():
                m = re.match(r'^(?:e: )?(?:file://)?\S*?sel/(\S+?\.(?:kt|java)):\d+:\d+: error', l)
                if m:
                    bad.setdefault(m.group(1), l)
            log.write('== round %d kotlinc\n%s\n' % (rnd, out))
            if not bad:
                print(out[-3000:]); sys.exit('kotlinc failed without attributable errors')
    if not bad:
        javas = [os.path.join(sel, f) for f in allfiles if f.endswith('.java') and f not in excluded]
        if os.path.isdir(STUBS):
            for d, _, fs in stubwalk():
                for f in fs:
                    r = os.path.relpath(os.path.join(d, f), STUBS)
                    if f.endswith('.java') and 'stubs!' + r not in excluded: javas.append(os.path.join(sel, r))
        rfiles = [os.path.join(d, f) for d, _, fs in os.walk(RDIR) for f in fs]
        open(W + '/args', 'w').write('\n'.join(javas + rfiles))
        rc, out = run(['javac', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-d', W + '/jout',
                       '-cp', kout + ':' + CP, '@' + W + '/args'])
        if rc != 0:
            for l in out.splitlines():
                m = re.match(r'^\S*?sel/(\S+?\.java):\d+: error', l)
                if m:
                    bad.setdefault(m.group(1), l)
            log.write('== round %d javac\n%s\n' % (rnd, out))
            if not bad:
                print(out[-3000:]); sys.exit('javac failed without attributable errors')
    print('round', rnd, 'kt', len(kts), 'bad', len(bad), flush=True)
    if not bad: break
    stubf = set()
    if os.path.isdir(STUBS):
        for d, _, fs in stubwalk():
            for f in fs: stubf.add(os.path.relpath(os.path.join(d, f), STUBS))
    for f, l in bad.items():
        if f in stubf:
            print('STUB FILE FAILS:', f, l); f = 'stubs!' + f
        excluded[f] = l
    if a.once: break
with open(a.out, 'w') as o:
    for f, why in excluded.items():
        o.write(f + '\t' + why.replace('\n', ' ')[:300] + '\n')
print('excluded', len(excluded), 'of', len(allfiles), '->', a.out, 'errors:', W + '/errors.log')
